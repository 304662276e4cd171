// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): Outbrain mediation, not built in.
package com.zenvitec.core.model.sdk;

public class OutbrainSdkItem {
}
