// Stand-in for GMA next-gen SDK internal (minified): protobuf enum; only UNRECOGNIZED is known here
package ads_mobile_sdk;

public enum ProtoEnum {
    UNRECOGNIZED;

    /** No numbered constant is known, so every number is unknown. */
    public static ProtoEnum forNumber(int number) {
        return null;
    }
}
