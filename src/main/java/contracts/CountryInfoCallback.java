package contracts;

import geo.CountryInfo;

/**
 * Told of the country that the user's network resolves to.
 */
public interface CountryInfoCallback {
    void setCountryInfo(CountryInfo countryInfo);
}
