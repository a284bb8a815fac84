// Stand-in for IronSource mediation SDK (com.ironsource.mediationsdk): init callback.
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {

    void onInitializationComplete();
}
