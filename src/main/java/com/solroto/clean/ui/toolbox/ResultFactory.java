/*
 * Supplies a new WifiExpandableAdapter each time it is invoked, through a shared stateless Kotlin
 * lambda instance with no arguments.
 */
package com.solroto.clean.ui.toolbox;

import app.wifi.list.WifiExpandableAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultFactory extends Lambda implements Function0 {

  public static final ResultFactory instance = new ResultFactory();

  public ResultFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return new WifiExpandableAdapter();
  }

}
