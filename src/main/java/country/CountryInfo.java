package country;

/**
 * The country the device is in, as resolved from its network: its ISO code and name.
 */
public final class CountryInfo {
    public final String countryCode;
    public final String countryName;

    public CountryInfo(String countryCode, String countryName) {
        this.countryCode = countryCode;
        this.countryName = countryName;
    }
}
