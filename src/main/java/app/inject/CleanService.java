package app.inject;

import inject.ServiceComponent;

// the app-wide service component AppServices hands out
public interface CleanService extends ServiceComponent {
}
