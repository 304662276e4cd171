// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree).
package com.zenvitec.core.model.params;

public class AdLoadParams {
    public final boolean enableAssetBinderCheck;

    public AdLoadParams(boolean enableAssetBinderCheck) {
        this.enableAssetBinderCheck = enableAssetBinderCheck;
    }
}
