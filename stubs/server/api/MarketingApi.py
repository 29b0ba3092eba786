"""A stand-in for the bank's server, written for this project from the app's MarketingApi (wepod/data/api/network): its routes.

Its discountCode/getCategories route is the same as ClubApi's and is served there.
"""
from core import STATE, find, route


@route("GET", "marketing/api/v1/faq/getSubjects")
def subjects(req):
    parent = req.q("subjectId", None, int)
    return [{"id": s["id"], "title": s["title"], "description": s.get("description"),
             "hasChildren": any(c.get("parentId") == s["id"] for c in STATE["faq"])}
            for s in STATE["faq"] if s.get("parentId") == parent]


@route("GET", "marketing/api/v1/faq/getSubjectDetail")
def subject_detail(req):
    s = find(STATE["faq"], "id", req.q("subjectId"), "subject")
    return {"kbSubject": s["title"], "kbText": s.get("text")}
