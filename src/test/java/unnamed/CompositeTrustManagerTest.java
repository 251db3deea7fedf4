/*
 * Tests a trust manager that joins several X509 trust managers, against real self-signed
 * certificates made with keytool and trust managers from JDK factories. A server chain passes as
 * soon as one delegate trusts it, and accepted issuers are joined in delegate order. When every
 * delegate rejects a chain, the asserted message is the one from the last delegate in the list.
 * Two different algorithms are used so that the two delegates reject with different messages,
 * which lets the test tell whose exception came out.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;

public class CompositeTrustManagerTest {
    // A self-signed certificate made by the JDK's keytool
    private static X509Certificate certificate(String name) throws Exception {
        // A new temporary folder for each call, so each certificate gets its own keystore file.
        File store = new File(Files.createTempDirectory("trust").toFile(), "store.p12");
        // The exit code is checked here so that a keytool failure fails at once, not later as a
        // missing certificate.
        assertEquals(0, new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA", "-alias", name,
                "-dname", "CN=" + name, "-keystore", store.getPath(), "-storepass", "secret").start().waitFor());
        // Opens the PKCS12 file keytool wrote with the same store password and reads the
        // certificate under the name used as alias.
        return (X509Certificate) KeyStore.getInstance(store, "secret".toCharArray()).getCertificate(name);
    }

    // The two algorithms word their rejections differently
    private static X509TrustManager trusting(String algorithm, X509Certificate certificate) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // Loading with null gives an empty keystore in memory, which needs no file.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("trusted", certificate);
        TrustManagerFactory factory = TrustManagerFactory.getInstance(algorithm);
        factory.init(keyStore);
        return (X509TrustManager) factory.getTrustManagers()[0];
    }

    private static String rejection(X509TrustManager manager, X509Certificate[] chain) {
        // Returns the message of the CertificateException the server check must throw.
        return assertThrows(CertificateException.class, () -> manager.checkServerTrusted(chain, "RSA")).getMessage();
    }

    @Test
    public void anyDelegateMayTrustTheServerChain() throws Exception {
        X509Certificate first = certificate("first");
        X509Certificate second = certificate("second");
        X509Certificate stranger = certificate("stranger");
        X509TrustManager trustsFirst = trusting("PKIX", first);
        X509TrustManager trustsSecond = trusting("SunX509", second);
        CompositeTrustManager composite = new CompositeTrustManager(List.of(trustsFirst, trustsSecond));

        // Only the second delegate trusts this chain, so the check passes with no exception even
        // though the first delegate rejects it.
        composite.checkServerTrusted(new X509Certificate[] {second}, "RSA");
        // Issuers from both delegates, in list order.
        assertArrayEquals(new X509Certificate[] {first, second}, composite.getAcceptedIssuers());
        assertThrows(CertificateException.class, () -> composite.checkClientTrusted(new X509Certificate[] {second}, "RSA"));

        X509Certificate[] strangerChain = {stranger};
        // The two messages must differ, else the next two asserts could not show which delegate's
        // exception surfaced.
        assertNotEquals(rejection(trustsFirst, strangerChain), rejection(trustsSecond, strangerChain));
        assertEquals(rejection(trustsSecond, strangerChain), rejection(composite, strangerChain));
        // With the delegates in reverse order, the message now comes from the first one, which is
        // last in this list.
        assertEquals(rejection(trustsFirst, strangerChain), rejection(new CompositeTrustManager(List.of(trustsSecond, trustsFirst)), strangerChain));
    }
}
