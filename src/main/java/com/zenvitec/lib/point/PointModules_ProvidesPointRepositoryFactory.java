/*
 * Dagger factory that gets the PointRepository from PointModules.providesPointRepository, which
 * needs no other bindings, so the module is its only field.
 */
package com.zenvitec.lib.point;

import com.zenvitec.lib.point.domain.repository.PointRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointModules_ProvidesPointRepositoryFactory implements Factory<PointRepository> {
  private final PointModules module;

  public PointModules_ProvidesPointRepositoryFactory(PointModules module) {
    this.module = module;
  }

  @Override
  public PointRepository get() {
    // Delegates to the static method, so each get asks the module anew.
    return providesPointRepository(module);
  }

  public static PointModules_ProvidesPointRepositoryFactory create(PointModules module) {
    return new PointModules_ProvidesPointRepositoryFactory(module);
  }

  public static PointRepository providesPointRepository(PointModules instance) {
    // Rejects a null repository from the module with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesPointRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
