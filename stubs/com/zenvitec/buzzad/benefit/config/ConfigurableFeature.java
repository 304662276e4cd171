// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): its optional features.
package com.zenvitec.buzzad.benefit.config;

public enum ConfigurableFeature {
    EXTAUTH_PROVIDER
}
