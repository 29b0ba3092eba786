"""A stand-in for the bank's server, written for this project from the app's InAppMessageApi (feature/inappmessage): its routes.

The seed's campaigns, each with the events that show it; seenEvents are the ones whose campaign the
user already got, so each campaign is handed out once."""
from core import STATE, route, user_data


@route("GET", "api/InAppMessaging/getUserCampaigns")
def campaigns(req):
    user = user_data(req)
    seen = user.setdefault("seenCampaigns", [])
    out = []
    for c in STATE.get("inAppCampaigns", []):
        out.append({"layout": c["layout"], "events": [{"codeName": e} for e in c["events"]],
                    "seenEvents": [e for e in c["events"] if c["id"] in seen]})
        if c["id"] not in seen:
            seen.append(c["id"])
    return out
