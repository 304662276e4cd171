// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): the mediation adapters built in (none).
package com.zenvitec.core.model;

import java.util.Collections;
import java.util.List;

public class AdapterConfig {
    public static final List<String> adapters = Collections.emptyList();
}
