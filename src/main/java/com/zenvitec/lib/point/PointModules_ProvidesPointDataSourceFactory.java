/*
 * Dagger factory that gets the PointDataSource from PointModules.providesPointDataSource; that
 * method takes no dependencies, so the factory holds only the module.
 */
package com.zenvitec.lib.point;

import com.zenvitec.lib.point.data.source.PointDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointModules_ProvidesPointDataSourceFactory implements Factory<PointDataSource> {
  private final PointModules module;

  public PointModules_ProvidesPointDataSourceFactory(PointModules module) {
    this.module = module;
  }

  @Override
  public PointDataSource get() {
    // No caching: each get calls the module method again.
    return providesPointDataSource(module);
  }

  public static PointModules_ProvidesPointDataSourceFactory create(PointModules module) {
    return new PointModules_ProvidesPointDataSourceFactory(module);
  }

  public static PointDataSource providesPointDataSource(PointModules instance) {
    // A null from the module fails here with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesPointDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
