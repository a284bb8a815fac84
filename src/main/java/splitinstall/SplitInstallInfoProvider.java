/*
 * Holds an Android Context in a public final field for callers to read. Loading the class runs a
 * static block that formats the process UID and PID into a prefix string.
 */
package splitinstall;

import android.content.Context;

import androidx.media2.exoplayer.external.audio.LabelledValues;

public final class SplitInstallInfoProvider {

  static {
    // Builds a process log prefix whose result is not kept.
    String logPrefix = LabelledValues.of(39, "UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid()).append("] ")
        .toString();
    if ("SplitInstallInfoProvider".length() != 0) {
      logPrefix.concat("SplitInstallInfoProvider");
    } else {
      new String(logPrefix);
    }
  }

  public SplitInstallInfoProvider(Context context) {
    this.context = context;
    context.getPackageName();
  }

  public final Context context;
}
