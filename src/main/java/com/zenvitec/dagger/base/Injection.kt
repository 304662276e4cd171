package com.zenvitec.dagger.base

/** The SDK's components by name; its set-up registers the feed's under "BuzzAdBenefit". */
object Injection {
    val providerMap: MutableMap<String, Any> = mutableMapOf()
}
