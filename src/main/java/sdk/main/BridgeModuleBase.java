package sdk.main;

/**
 * Base of the modules whose {@link BridgeMethod}s pages call.
 */
public abstract class BridgeModuleBase {

    protected final BridgeContext privilegeChecker;

    protected BridgeModuleBase(BridgeContext context) {
        this.privilegeChecker = context;
    }
}
