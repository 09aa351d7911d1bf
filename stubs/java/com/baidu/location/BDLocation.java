// Stand-in for the Baidu location SDK's BDLocation (the SDK is served by no registry here): a
// small replacement written from this app's calls. It is filled by the stand-in LocationClient.
// As in the SDK, coordinates that are not known are Double.MIN_VALUE and address parts are null
// when the option did not ask for the address.
package com.baidu.location;

public final class BDLocation {

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;
    private final String street;
    private final String streetNumber;
    private final String adCode;
    private final Address address;

    BDLocation(int locType, double latitude, double longitude, String province, String city,
               String district, String street, String streetNumber, String town, String adCode) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.streetNumber = streetNumber;
        this.adCode = adCode;
        this.address = new Address(town);
    }

    /** 61 satellite fix, 161 network fix; 62, 63, 67, 167 and 501 up are failures. */
    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getAdCode() {
        return adCode;
    }

    public Address getAddress() {
        return address;
    }

    /** The whole address: province, city, district, town, street and number joined. */
    public String getAddrStr() {
        if (province == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{province, city, district, address.town, street, streetNumber}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", latitude=" + latitude + ", longitude=" + longitude
                + ", addr=" + getAddrStr() + ", adCode=" + adCode + "}";
    }
}
