package unnamed

/* Other names of the JSON holder, the label list format and the list serializer. */
typealias JsonSupport = MailFormat
typealias JsonConfig = MailFormat
typealias LabelFormat = ListFormat
typealias ListOf = ListCodec
typealias ListSerializerOf = ListCodec
