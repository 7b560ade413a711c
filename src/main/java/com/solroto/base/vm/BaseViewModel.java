package com.solroto.base.vm;

import androidx.lifecycle.ViewModel;

// the view model the VM screens resolve from their type argument
public abstract class BaseViewModel extends ViewModel {
}
