package locationimpl;

/**
 * The location service: applies a change to the location update registrations.
 */
public interface LocationService {
    void updateLocation(LocationRequestUpdate update);
}
