package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import okhttp3.Protocol;
import okhttp3.TlsVersion;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PlatformServicesTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** ALPN names go out length-prefixed, HTTP/1.0 left out. */
    @Test
    public void encodesProtocolNamesWithoutHttp10() throws Exception {
        byte[] bytes = PlatformServices.encodeProtocols(Arrays.asList(Protocol.HTTP_1_0, Protocol.HTTP_1_1, Protocol.HTTP_2));
        assertArrayEquals(("\u0008http/1.1\u0002h2").getBytes(StandardCharsets.US_ASCII), bytes);
    }

    @Test
    public void looksUpByCodeAndFailsWhenNothingMatches() {
        assertSame(TlsVersion.TLS_1_2, PlatformServices.findByName("TLSv1.2"));
        try {
            PlatformServices.findByName("TLSv9");
            fail();
        } catch (NoSuchElementException expected) {
        }
    }

    /** The file operations list a directory, delete quietly, and fail on a file where a directory is wanted. */
    @Test
    public void fileOperationsReportFailures() throws Exception {
        PlatformServices services = new PlatformServices();
        File dir = temp.newFolder("photos");
        File photo = new File(dir, "front.jpg");
        assertTrue(photo.createNewFile());
        List listed = services.listFiles(new JvmPath(dir));
        assertEquals(1, listed.size());
        assertEquals(photo, ((JvmPath) listed.get(0)).file);
        try {
            services.listFiles(new JvmPath(photo));
            fail();
        } catch (IOException expected) {
        }
        try {
            PlatformServices.ensureDirectory(services, new JvmPath(photo));
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof IOException);
        }
        services.deleteFile(new JvmPath(photo));
        services.deleteFile(new JvmPath(photo));
        assertFalse(photo.exists());
    }
}
