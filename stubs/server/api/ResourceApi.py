"""A stand-in for the bank's server, written for this project from the app's ResourceApi (wepod/data/api/network): its routes."""
from core import STATE, route


@route("GET", "api/resource/getCategoryResources")
def category_resources(req):
    wanted = req.qlist("categoryTypes")
    return [c for c in STATE["resources"] if not wanted or c["categoryType"] in wanted]


@route("GET", "api/resource/getCategories")
def versions(req):
    return [dict(c, resources=None) for c in STATE["resources"]]
