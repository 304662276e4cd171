// Stand-in for the reward-ad SDK's launcher of ad landing pages (com.zenvitec.buzzad, missing from the tree): a type
// only; the feed's banner adapter hands it on to the campaign interactor (landing pages open in BuzzAdBrowser).
package com.zenvitec.buzzad.benefit.presentation;

public class Launcher {
}
