/*
 * Decodes one DVB Application Information Table section from an ExoPlayer metadata buffer into
 * AppInfoTable entries. decode checks the table id, walks the application loop, and scans each
 * application's descriptors for a base URL and an application name. Only applications with both
 * produce an entry, whose URL is the base URL followed by the name. Returns null when no
 * application qualifies.
 */
package metadata.dvb;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTableDecoder;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class DvbAppInfoDecoder extends SimpleMetadataDecoder {

  @Nullable
  @Override
  public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
    // Any other table id yields null without further parsing.
    if (buffer.get() != AppInfoTableDecoder.APPLICATION_INFORMATION_TABLE_ID) {
      return null;
    }
    ParsableBitArray sectionData = new ParsableBitArray(buffer.array(), buffer.limit());
    // The bit reader starts at index 0 of the backing array, so these 12 bits cover the table id
    // byte and the 4 bits before the section length.
    sectionData.skipBits(12);
    // The length counts bytes after this field, which ends at byte 3; for example, a length of 100
    // puts sectionEnd at 3 + 100 - 4 = 99.
    int sectionLength = sectionData.readBits(12);
    // The last 4 bytes of the section are not part of the application loop.
    int sectionEnd = sectionData.getBytePosition() + sectionLength - 4;
    // Skips 44 bits, then the number of bytes given by the next 12-bit length, then 16 more bits;
    // the application loop starts after that.
    sectionData.skipBits(44);
    sectionData.skipBytes(sectionData.readBits(12));
    sectionData.skipBits(16);
    ArrayList<AppInfoTable> appInfoTables = new ArrayList<>();
    while (sectionData.getBytePosition() < sectionEnd) {
      // Each application entry skips 48 bits before its 8-bit control code; the 12-bit length
      // after 4 more skipped bits bounds its descriptors.
      sectionData.skipBits(48);
      int controlCode = sectionData.readBits(8);
      sectionData.skipBits(4);
      int descriptorsLoopLength = sectionData.readBits(12);
      int startPosition = sectionData.getBytePosition();

      String baseUrl = null;
      String applicationName = null;
      while (sectionData.getBytePosition() < startPosition + descriptorsLoopLength) {
        int descriptorTag = sectionData.readBits(8);
        int descriptorParamsLength = sectionData.readBits(8);
        // Each descriptor's end is computed up front so the seek at the bottom of the loop skips
        // it whole, whatever was read from it.
        int nextDescriptorStartPosition = sectionData.getBytePosition() + descriptorParamsLength;
        if (descriptorTag == 0x02) {
          int protocolId = sectionData.readBits(16);
          sectionData.skipBits(8);
          // Under tag 0x02, URLs are read only when the protocol id is 0x03.
          if (protocolId == 0x03) {
            // Reads entries made of a length-prefixed ASCII base URL followed by a count of
            // length-prefixed extensions, which are skipped; a later entry overwrites baseUrl.
            while (sectionData.getBytePosition() < nextDescriptorStartPosition) {
              int urlBaseLength = sectionData.readBits(8);
              Charset charset = Charsets.US_ASCII;
              byte[] bytes = new byte[urlBaseLength];
              sectionData.readBytes(bytes, 0, urlBaseLength);
              baseUrl = new String(bytes, charset);
              int urlExtensionCount = sectionData.readBits(8);
              for (int j = 0; j < urlExtensionCount; j++) {
                sectionData.skipBytes(sectionData.readBits(8)); // skip a length-prefixed entry
              }
            }
          }
        } else if (descriptorTag == 0x15) {
          // For tag 0x15, the whole descriptor body is read as the ASCII application name.
          Charset charset = Charsets.US_ASCII;
          byte[] bytes = new byte[descriptorParamsLength];
          sectionData.readBytes(bytes, 0, descriptorParamsLength);
          applicationName = new String(bytes, charset);
        }
        sectionData.setPosition(nextDescriptorStartPosition * 8);
      }
      // Seeks by the declared loop length, so the next application starts at the right byte even
      // if a descriptor was misread.
      sectionData.setPosition((startPosition + descriptorsLoopLength) * 8);
      if (baseUrl != null && applicationName != null) {
        appInfoTables.add(
            new AppInfoTable(controlCode, applicationName.length() != 0 ? baseUrl.concat(applicationName) : new String(baseUrl)));
      }
    }

    // Returns null rather than empty Metadata when no application had both a URL and a name.
    return !appInfoTables.isEmpty() ? new Metadata(appInfoTables) : null;
  }
}
