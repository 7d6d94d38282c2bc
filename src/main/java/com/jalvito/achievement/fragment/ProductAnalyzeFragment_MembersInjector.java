/*
 * Writes a ProductAnalyzePresenter from the stored provider into the productAnalyzePresenter field
 * of a ProductAnalyzeFragment. create builds the injector from a provider, and injectMembers must
 * then receive a non-null fragment.
 */
package com.jalvito.achievement.fragment;

import com.jalvito.achievement.presenter.ProductAnalyzePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductAnalyzeFragment_MembersInjector implements MembersInjector<ProductAnalyzeFragment> {
  private final Provider<ProductAnalyzePresenter> presenterProvider;

  public ProductAnalyzeFragment_MembersInjector(
      Provider<ProductAnalyzePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductAnalyzeFragment> create(
      Provider<ProductAnalyzePresenter> presenterProvider) {
    return new ProductAnalyzeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductAnalyzeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is set by name rather than through a setter, so renaming it in the fragment means
    // changing this assignment too.
    instance.productAnalyzePresenter = presenterProvider.get();
  }
}
