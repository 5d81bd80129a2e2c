package common

enum class AppLanguage {
    ZH,
    EN,

    /** The system's language. */
    DEFAULT
}
