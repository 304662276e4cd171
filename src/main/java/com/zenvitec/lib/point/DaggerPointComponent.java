/*
 * Dagger component that exposes PointUseCase from a PointModules instance supplied through its
 * builder; pointModule or modules must be called before build.
 */
package com.zenvitec.lib.point;

import com.zenvitec.lib.point.domain.PointUseCase;

import dagger.internal.Preconditions;

public final class DaggerPointComponent implements PointComponent {
  private final PointModules pointModules;

  private DaggerPointComponent(PointModules pointModules) {
    this.pointModules = pointModules;
  }

  public static PointComponent.Builder builder() {
    return new DaggerPointBuilder();
  }

  @Override
  public PointUseCase pointUseCase() {
    // Calls the static factory method each time, so every call asks the module for a PointUseCase
    // again; nothing is cached here.
    return PointModules_ProvidesPointUseCaseFactory.providesPointUseCase(pointModules);
  }

  private static final class DaggerPointBuilder implements PointComponent.Builder {
    private PointModules modules;

    public DaggerPointBuilder modules(PointModules modules) {
      // A null argument throws NullPointerException at once instead of failing later in build.
      this.modules = Preconditions.checkNotNull(modules);
      return this;
    }

    @Override
    public PointComponent build() {
      // Throws IllegalStateException if no module was ever set.
      Preconditions.checkBuilderRequirement(modules, PointModules.class);
      return new DaggerPointComponent(modules);
    }

    @Override
    public Builder pointModule(PointModules pointModule) {
      return modules(pointModule);
    }
  }
}
