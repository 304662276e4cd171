// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): a video ad's creative.
package com.zenvitec.buzzad.benefit.core.models;

public class CreativeVideo {
}
