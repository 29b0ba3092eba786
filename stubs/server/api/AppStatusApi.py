"""A stand-in for the bank's server, written for this project from the app's AppStatusApi (wepod/data/api/network): its routes.

Its three calls take a whole address from the caller. The app-status address is hidden in the app,
so the setting wepod.appstatus.url names it: point it at http://127.0.0.1:<port>/appStatus. The
PodSpace link JSON is read at api/links/<hash> (SubdomainResolver names that path).
"""
from core import ApiError, STATE, route


@route("GET", "appStatus", public=True)
def app_status(req):
    status = STATE["appStatus"]
    return {k: status.get(k) for k in ("underConstruction", "showSupportButton", "timerSeconds", "title", "message")}


@route("GET", "api/links/{hash}", public=True)
def subdomain_config(req):
    link = STATE.get("podSpaceLinks", {}).get(req.params["hash"])
    if link is None:
        raise ApiError(404, "not_found", "No link with this hash.", "Not found")
    return {"baseUrlSubDomain": link}
