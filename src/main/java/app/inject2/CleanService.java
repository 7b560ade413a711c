package app.inject2;

import inject.ServiceComponent;

// the app-wide service component AppServices hands out
public interface CleanService extends ServiceComponent {
}
