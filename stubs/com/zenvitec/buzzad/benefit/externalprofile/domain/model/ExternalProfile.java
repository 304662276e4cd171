// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): the user's profile on the feed
// game's service.
package com.zenvitec.buzzad.benefit.externalprofile.domain.model;

public class ExternalProfile {
}
