/*
 * Dagger factory for PointUseCase from PointModules.providesPointUseCase; DaggerPointComponent
 * calls the static method directly rather than going through create and get.
 */
package com.zenvitec.lib.point;

import com.zenvitec.lib.point.domain.PointUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointModules_ProvidesPointUseCaseFactory implements Factory<PointUseCase> {
  private final PointModules module;

  public PointModules_ProvidesPointUseCaseFactory(PointModules module) {
    this.module = module;
  }

  @Override
  public PointUseCase get() {
    // No caching here: each get asks the module anew.
    return providesPointUseCase(module);
  }

  public static PointModules_ProvidesPointUseCaseFactory create(PointModules module) {
    return new PointModules_ProvidesPointUseCaseFactory(module);
  }

  public static PointUseCase providesPointUseCase(PointModules instance) {
    // A null use case from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPointUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
