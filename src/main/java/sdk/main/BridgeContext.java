package sdk.main;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;

/**
 * The hosts whose pages a bridge module trusts.
 */
public class BridgeContext {

    private final List<String> trustedHosts;

    public BridgeContext(String... trustedHosts) {
        this.trustedHosts = Arrays.asList(trustedHosts);
    }

    /**
     * A call has privilege when its page's host is a trusted host or a subdomain of one.
     */
    public boolean hasPrivilege(BridgeCall call) {
        String host = call.getUrl() == null ? null : Uri.parse(call.getUrl()).getHost();
        if (host == null) {
            return false;
        }
        for (String trusted : trustedHosts) {
            if (host.equalsIgnoreCase(trusted) || host.toLowerCase().endsWith("." + trusted.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
