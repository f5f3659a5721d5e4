package com.soldebex.snail;

/**
 * Data-binding property ids; {@code _all} stands for every bindable property.
 */
public class BR {
  /**
   * Id 0 is reserved for `_all`; notifying it refreshes every binding at once.
   */
  public static final int _all = 0;
}
