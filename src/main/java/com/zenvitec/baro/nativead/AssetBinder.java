/*
 * Maps named ad assets to Android view ids for native ad layouts. The Builder collects the ids,
 * allowing a cover image or cover media but not both, and the private constructor freezes them
 * into an ordered, unmodifiable map. The keys of that map also decide equality, hashing and
 * toString. Package getters read ids back by asset name and return 0 for an absent name, and
 * getPresentAssets reports which requested names have an entry.
 */
package com.zenvitec.baro.nativead;

import android.text.TextUtils;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AssetBinder {

  /**
   * Every asset has a key except the cover variant that was not chosen, and a key may hold an id
   * of 0.
   */
  private final Map<String, Integer> viewIds;

  /**
   * The stored values are boxed ints and never null, so this is true for every key the constructor
   * added, even when its id is 0.
   */
  private boolean hasAsset(String assetName) {
    return viewIds.containsKey(assetName) && viewIds.get(assetName) != null;
  }

  @IdRes
  private int getViewId(String assetName) {
    // An absent key gives 0; for example getCoverImageId() returns 0 when cover media was chosen,
    // because no coverImage key exists.
    if (!viewIds.containsKey(assetName)) {
      return 0;
    }
    Integer viewId = viewIds.get(assetName);
    return (viewId == null) ? 0 : viewId;
  }

  @IdRes
  int getTitleId() {
    return getViewId("title");
  }

  /**
   * Returns the given assets that have a bound view; coverImage also counts when coverMedia is bound.
   **/
  ArrayList<String> getPresentAssets(String... assets) {
    ArrayList<String> availableAssets = new ArrayList<>();
    for (String asset : assets) {
      if (hasAsset(asset)) {
        availableAssets.add(asset);
        continue;
      }
      // Lets a caller that asks for coverImage accept a binder built with cover media instead.
      if (asset.equals("coverImage") && hasAsset("coverMedia")) {
        availableAssets.add(asset);
      }
    }
    return availableAssets;
  }

  @IdRes
  int getDescriptionId() {
    return getViewId("description");
  }

  /**
   * @deprecated Use coverMedia instead.
   */
  @Deprecated
  @IdRes
  int getCoverImageId() {
    return getViewId("coverImage");
  }

  @IdRes
  int getCoverMediaId() {
    return getViewId("coverMedia");
  }

  @IdRes
  int getIconImageId() {
    return getViewId("iconImage");
  }


  @IdRes
  int getCallToActionId() {
    return getViewId("cta");
  }

  @IdRes
  int getSponsoredId() {
    return getViewId("sponsored");
  }

  @IdRes
  int getRegulationId() {
    return getViewId("regulation");
  }

  @IdRes
  int getDisclaimerId() {
    return getViewId("disclaimer");
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    AssetBinder otherObj = (AssetBinder) other;

    // Only key sets are compared, and they can differ only in the cover key, so two binders are
    // equal exactly when both use coverImage or both use coverMedia, whatever their ids.
    return this.viewIds.keySet().equals(otherObj.viewIds.keySet());
  }

  @Override
  public int hashCode() {
    // Uses the same key set as equals, so equal binders hash alike.
    return this.viewIds.keySet().hashCode();
  }

  @Override
  public String toString() {
    // Keys come out in insertion order, e.g.
    // title,coverImage,iconImage,description,cta,sponsored,regulation,disclaimer for a binder
    // without cover media.
    return TextUtils.join(",", viewIds.keySet());
  }

  private AssetBinder(Builder builder) {
    Map<String, Integer> tmpViewIds = new LinkedHashMap<>();
    tmpViewIds.put("title", builder.titleId);
    // A nonzero cover media id wins; otherwise the coverImage key is stored, even when its id is
    // 0.
    if (builder.coverMediaId == 0) {
      tmpViewIds.put("coverImage", builder.coverImageId);
    } else {
      tmpViewIds.put("coverMedia", builder.coverMediaId);
    }
    tmpViewIds.put("iconImage", builder.iconImageId);
    tmpViewIds.put("description", builder.descriptionId);
    tmpViewIds.put("cta", builder.callToActionId);
    tmpViewIds.put("sponsored", builder.sponsoredId);
    tmpViewIds.put("regulation", builder.regulationId);
    tmpViewIds.put("disclaimer", builder.disclaimerId);

    viewIds = Collections.unmodifiableMap(tmpViewIds);
  }


  public static class Builder {

    @IdRes
    private int titleId = 0;
    @IdRes
    private int descriptionId = 0;
    @IdRes
    private int coverImageId = 0;
    @IdRes
    private int coverMediaId = 0;
    @IdRes
    private int iconImageId = 0;
    @IdRes
    private int callToActionId = 0;
    @IdRes
    private int sponsoredId = 0;
    @IdRes
    private int regulationId = 0;
    @IdRes
    private int disclaimerId = 0;

    @NonNull
    public AssetBinder build() {
      return new AssetBinder(this);
    }

    public Builder setCallToActionId(@IdRes int callToActionId) {
      this.callToActionId = callToActionId;
      return this;
    }

    /**
     * @deprecated Use coverMedia instead.
     */
    @Deprecated
    public Builder setCoverImageId(@IdRes int coverImageId) {
      // Checks only whether the other cover id is nonzero, so once cover media is set this throws
      // for any value, including 0.
      if (this.coverMediaId != 0) {
        throw new IllegalStateException("Set only either cover image or cover media");
      }
      this.coverImageId = coverImageId;
      return this;
    }

    public Builder setCoverMediaId(@IdRes int coverMediaId) {
      // Mirror of the cover image guard: a nonzero cover image id blocks any cover media id.
      if (this.coverImageId != 0) {
        throw new IllegalStateException("Set only either cover image or cover media");
      }
      this.coverMediaId = coverMediaId;
      return this;
    }

    public Builder setDescriptionId(@IdRes int descriptionId) {
      this.descriptionId = descriptionId;
      return this;
    }

    public Builder setDisclaimerId(@IdRes int disclaimerId) {
      this.disclaimerId = disclaimerId;
      return this;
    }

    public Builder setIconImageId(@IdRes int iconImageId) {
      this.iconImageId = iconImageId;
      return this;
    }

    public Builder setRegulationId(@IdRes int regulationId) {
      this.regulationId = regulationId;
      return this;
    }

    public Builder setSponsoredId(@IdRes int sponsoredId) {
      this.sponsoredId = sponsoredId;
      return this;
    }

    public Builder setTitleId(@IdRes int titleId) {
      this.titleId = titleId;
      return this;
    }

  }

}
