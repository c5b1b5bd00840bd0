package locationapi

import common.ServiceClient

/** A client of the location service; [getService] gives the connected service. */
abstract class LocationClient : ServiceClient
