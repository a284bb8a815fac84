/*
 * Builds a new list of a registrar's components in their original order. Each component with a
 * non-null name is rebuilt with its factory replaced by a ResultFuture, which is made from that
 * name and the original component. Components without a name are passed through unchanged.
 */
package firebase.components.bridge;

import com.google.firebase.components.ComponentRegistrar;

import e5.d_2;
import e5.h_2;

import j6.ResultFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds every named component of a registrar with its factory wrapped in a {@link ResultFuture}.
 */
public class ComponentRegistrarBridge implements h_2 {
  @Override
  public List<d_2<?>> a(ComponentRegistrar registrar) {
    ArrayList<d_2<?>> modifiedComponents = new ArrayList<>();
    for (d_2<?> component : registrar.getComponents()) {
      d_2<?> modified = component;
      String name = component.a;
      if (name != null) {
        ResultFuture factory = new ResultFuture(name, component);
        // Every constructor argument except the factory slot is copied from the original
        // component.
        modified = new d_2<>(name, component.b, component.c, component.d, component.e, factory, component.g);
      }
      modifiedComponents.add(modified);
    }
    return modifiedComponents;
  }
}
