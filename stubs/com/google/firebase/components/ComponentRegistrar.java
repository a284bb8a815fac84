// Stand-in for Firebase Components: component registrar.
package com.google.firebase.components;

import java.util.List;

import e5.d_2;

public interface ComponentRegistrar {
    List<d_2<?>> getComponents();
}
