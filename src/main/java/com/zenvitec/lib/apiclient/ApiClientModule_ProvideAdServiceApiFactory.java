/*
 * Dagger factory that produces the AdServiceApi by passing a Retrofit instance from its provider
 * to ApiClientModule.provideAdServiceApi and rejecting a null result.
 */
package com.zenvitec.lib.apiclient;

import com.zenvitec.lib.apiclient.feature.ad.AdServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiClientModule_ProvideAdServiceApiFactory implements Factory<AdServiceApi> {
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideAdServiceApiFactory(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdServiceApi get() {
    // Asks retrofitProvider for a Retrofit on every call, so whether one instance is reused
    // depends on that provider, not on this factory.
    return provideAdServiceApi(module, retrofitProvider.get());
  }

  public static ApiClientModule_ProvideAdServiceApiFactory create(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideAdServiceApiFactory(module, retrofitProvider);
  }

  public static AdServiceApi provideAdServiceApi(ApiClientModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideAdServiceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
