/*
 * Declares one void method that receives a SubCategoriesFragment for member injection.
 */
package com.soldebex.snail.ui.main.fragments.store;

public interface SubCategoriesFragment_GeneratedInjector {
  void injectSubCategoriesFragment(SubCategoriesFragment subCategoriesFragment);
}
