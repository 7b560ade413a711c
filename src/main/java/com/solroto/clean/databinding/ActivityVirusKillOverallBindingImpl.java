package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for the virus scan screen; it declares no layout variables, so setVariable
 * returns false for every id.
 */
public class ActivityVirusKillOverallBindingImpl extends ActivityVirusKillOverallBinding {
  public ActivityVirusKillOverallBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
