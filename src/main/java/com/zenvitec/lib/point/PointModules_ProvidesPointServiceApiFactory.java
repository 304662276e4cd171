/*
 * Dagger factory that gets the PointServiceApi from PointModules.providesPointServiceApi, with no
 * other dependencies, so only the module is stored.
 */
package com.zenvitec.lib.point;

import com.zenvitec.point.api.PointServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointModules_ProvidesPointServiceApiFactory implements Factory<PointServiceApi> {
  private final PointModules module;

  public PointModules_ProvidesPointServiceApiFactory(PointModules module) {
    this.module = module;
  }

  @Override
  public PointServiceApi get() {
    // Each get calls the module again; any reuse of one instance is up to the module.
    return providesPointServiceApi(module);
  }

  public static PointModules_ProvidesPointServiceApiFactory create(PointModules module) {
    return new PointModules_ProvidesPointServiceApiFactory(module);
  }

  public static PointServiceApi providesPointServiceApi(PointModules instance) {
    // Fails with NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesPointServiceApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
