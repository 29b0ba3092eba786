"""A stand-in for the bank's server, written for this project from the app's ServiceStoreApi (core/data/api): its routes.

The service store, the response components, stories, media and the client configuration, whose
chat socket address is this server's websocket path (ws://127.0.0.1:<port>/chat).
"""
import copy

from core import ApiError, SERVER, STATE, iso, page, route


def _services(req):
    """The service store for the asking client: services outside its version bounds are left out."""
    version = req.q("clientVersion", 0, int)
    items = copy.deepcopy(STATE["serviceStore"])
    for item in items:
        for category in item.get("categories") or []:
            category["services"] = [s for s in category.get("services") or []
                                    if s.get("minimumAndroidVersionCode", 0) <= version
                                    <= s.get("maximumAndroidVersionCode", 10 ** 9)]
    return items


@route("GET", "serviceStore/api/configuration/getClientConfiguration/{osType}", public=True)
def client_configuration(req):
    config = copy.deepcopy(STATE["configuration"])
    config.setdefault("chatConfig", {})["socketAddress"] = f"ws://127.0.0.1:{SERVER['port']}/chat"
    return config


@route("GET", "serviceStore/api/v1/responseComponent/getAll", public=True)
def response_components(req):
    environment = req.q("environment", None, int)
    return [c for c in STATE["responseComponents"] if environment is None or environment in c.get("environment", [environment])]


@route("GET", "serviceStore/api/v1/story/getStories")
def stories(req):
    moment = iso()
    return [s for s in STATE["stories"] if (s.get("startTime") or "") <= moment <= (s.get("expiryTime") or "9999")]


@route("GET", "serviceStore/api/v1/store/get", public=True)
def store(req):
    return _services(req)


@route("GET", "serviceStore/api/v1/media/getCategories")
def media_categories(req):
    return _services(req)


@route("GET", "serviceStore/api/v1/media/getAll")
def media(req):
    category_id = req.q("categoryId", None, int)
    for item in _services(req):
        for category in item.get("categories") or []:
            if category.get("categoryId") == category_id:
                category["services"] = page(category["services"], req.q("Offset", 0, int), req.q("Size", None, int))
                return category
    raise ApiError(404, "not_found", f"No category {category_id}.", "Not found")


def _service(service_id):
    for item in STATE["serviceStore"]:
        for category in item.get("categories") or []:
            for service in category.get("services") or []:
                if str(service.get("serviceId")) == str(service_id):
                    return service
    raise ApiError(404, "not_found", f"No service {service_id}.", "Not found")


@route("GET", "serviceStore/api/v1/media/getByServiceId")
def media_by_service(req):
    s = _service(req.q("serviceId"))
    return {"serviceId": s["serviceId"], "name": s["name"], "title": s.get("title"), "hashIcon": s.get("hashIcon"),
            "downloadLink": s.get("downloadLink"), "status": s.get("status", 1), "description": s.get("description"),
            "minimumAndroidVersionCode": s.get("minimumAndroidVersionCode", 0), "minimumIosVersionCode": 0,
            "minimumWebVersionCode": 0, "maximumAndroidVersionCode": s.get("maximumAndroidVersionCode", 10 ** 9),
            "maximumIosVersionCode": 0, "maximumWebVersionCode": 0, "route": s.get("route"), "platformType": 1,
            "openType": s.get("openType", 1), "environment": [1], "metadata": s.get("metadata")}


@route("POST", "serviceStore/api/v1/service/getByName")
def route_by_name(req):
    name = req.b("name", required=True)
    for item in STATE["serviceStore"]:
        for category in item.get("categories") or []:
            for service in category.get("services") or []:
                if service.get("name") == name:
                    return {"route": service.get("route")}
    raise ApiError(404, "not_found", f"No service named {name}.", "Not found")


@route("POST", "serviceStore/api/v1/service/getServiceDetail")
def service_detail(req):
    s = _service(req.b("serviceId", required=True))
    return {"serviceId": s["serviceId"],
            "longDescription": {"pageTitle": s.get("title") or s["name"],
                                "desc": [{"text": s.get("description") or s.get("title"), "align": 1}],
                                "confirm": {"text": s.get("title"), "display": bool(s.get("route")), "action": 1,
                                            "redirectUrl": s.get("route")}}}
