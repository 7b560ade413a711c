package com.solroto.clean.ui.toolbox;

import app.wifi.list.WifiExpandableAdapter;

import functions.Producer;

import lambdas.Lambda;

public final class ResultFactory extends Lambda implements Producer {

  public static final ResultFactory instance = new ResultFactory();

  public ResultFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return new WifiExpandableAdapter();
  }

}
