/*
 * Bundles a fragment holder, a service component and an untyped model as the ComponentHolder a
 * fragment injects from. Only the component and the model have getters; fragmentHolder is read as
 * the field.
 */
package app.inject;

import fragments.FragmentHolder;
import inject.ServiceComponent;

public final class AppComponent implements ComponentHolder {
    public final FragmentHolder fragmentHolder;
    public final ServiceComponent component;
    public final Object model;

    public AppComponent(FragmentHolder fragmentHolder, ServiceComponent component, Object model) {
        this.fragmentHolder = fragmentHolder;
        this.component = component;
        this.model = model;
    }

    public ServiceComponent getComponent() {
        return component;
    }

    public Object getModel() {
        return model;
    }
}
