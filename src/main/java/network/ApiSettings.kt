package network

/** Where the API client sends its requests: [baseUrl] ends with a slash, so relative paths resolve beneath it. */
class ApiSettings(val baseUrl: String)
