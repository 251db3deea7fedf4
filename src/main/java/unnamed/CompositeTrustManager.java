/*
 * Lets a server certificate chain through when any one of several delegate trust managers accepts
 * it, and keeps the last rejection if none does. The delegates are tried in list order. Client
 * checks use only the delegate that ListHelper.first picks from the list. The accepted issuers are
 * the issuers of all delegates joined together.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.X509TrustManager;

public final class CompositeTrustManager implements X509TrustManager {
    public final List<X509TrustManager> trustManagers;

    public CompositeTrustManager(List<X509TrustManager> trustManagers) {
        this.trustManagers = trustManagers;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        ListHelper.first(this.trustManagers).checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
        try {
            // Holds each delegate's rejection in the order the delegates were tried.
            ArrayList<CertificateException> errors = new ArrayList<>();
            Iterator<X509TrustManager> iterator = this.trustManagers.iterator();
            // The chain is accepted as soon as one delegate trusts it
            while (iterator.hasNext()) {
                X509TrustManager trustManager = iterator.next();
                try {
                    trustManager.checkServerTrusted(chain, authType);
                    return;
                } catch (CertificateException ex) {
                    errors.add(ex);
                }
            }
            // No delegate accepted the chain, so the rejection from the delegate tried last is the
            // one reported.
            throw ListHelper.last(errors);
        } catch (Throwable thrown) {
            // Lets the checked CertificateException escape even though this override declares no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        ArrayList<X509Certificate> issuers = new ArrayList<>();
        Iterator<X509TrustManager> iterator = this.trustManagers.iterator();
        while (iterator.hasNext()) {
            X509Certificate[] accepted = iterator.next().getAcceptedIssuers();
            // Issuers keep delegate order, and an issuer listed by two delegates appears twice.
            ListAppender.addAll(ArrayHelper.toList(accepted), issuers);
        }
        // A zero-length array is enough because toArray makes a new array of the right size and
        // element type.
        return issuers.toArray(new X509Certificate[0]);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
