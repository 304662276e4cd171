// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): a news article of a feed.
package com.zenvitec.buzzad.benefit.presentation.article;

public class NativeArticle {
}
