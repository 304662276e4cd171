// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): one filled ad.
package com.zenvitec.core.ad;

public interface AdInstance {
}
