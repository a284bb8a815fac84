package installations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FidGeneratorTest {
    @Test
    public void fidIs22UrlSafeCharsStartingWithHeaderBits() {
        FidGenerator generator = new FidGenerator();
        String fid = generator.createRandomFid();
        assertEquals(22, fid.length());
        // header bits 0111 in the first byte give a first character c, d, e or f
        assertTrue(fid, fid.matches("[cdef][A-Za-z0-9_-]{21}"));
        assertNotEquals(fid, generator.createRandomFid());
    }
}
