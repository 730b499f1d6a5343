package unnamed;

/** Stands in for the serialization plugin's marker on generated serializers; it marks only. */
public @interface HiddenApi {}
