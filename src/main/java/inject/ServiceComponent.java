package inject;

// the app-wide component handed to screens on injection
public interface ServiceComponent {
}
