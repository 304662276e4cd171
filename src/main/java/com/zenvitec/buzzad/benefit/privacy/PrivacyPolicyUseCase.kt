package com.zenvitec.buzzad.benefit.privacy

/** The privacy consent as a use case of the SDK's component (the consent itself is PrivacyPolicyManager's). */
class PrivacyPolicyUseCase
