package com.solroto.clean.ui.toolbox;

import com.solroto.clean.ui.toolbox.adapter.ScanAdapter;

import functions.Producer;

import lambdas.Lambda;

public final class ScanAdapterFactory extends Lambda implements Producer {

  public static final ScanAdapterFactory instance = new ScanAdapterFactory();

  public ScanAdapterFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return new ScanAdapter();
  }

}
