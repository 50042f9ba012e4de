/*
 * Holds three public int fields as a plain mutable record without behavior.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IndexHolder {
  public int value;
  public int index;
  public int number;
}
