"""A stand-in for the bank's server, written for this project from the app's PodSpaceApi (feature/upload): its routes.

Uploads keep the file in memory under a hash that the ticket, profile and file-detail routes
accept. Both paths are absolute in the interface, so they sit at the root of this server. The chat SDK reads an
uploaded file back by its hash (GET api/files/{hash}: its bytes)."""
import hashlib
import os

from core import ApiError, STATE, multipart, route


def _store(req):
    parts = multipart(req)
    files = [(name, p) for name, p in parts.items() if p[0] is not None]
    if not files:
        raise ApiError(400, "bad_request", "No file part in the upload.", "Invalid upload")
    filename, ctype, content = files[0][1]
    given = parts.get("filename")
    name = given[2].decode() if given and given[2] else filename
    file_hash = hashlib.sha1(content + name.encode()).hexdigest()[:20].upper()
    STATE.setdefault("files", {})[file_hash] = {"hash": file_hash, "name": name, "type": ctype, "size": len(content),
                                                "extension": os.path.splitext(name)[1].lstrip("."), "thumbnail": None,
                                                "owner": req.mobile}
    STATE.setdefault("fileContents", {})[file_hash] = content
    return {"result": {"hashCode": file_hash, "hash": file_hash}}


@route("POST", "nzh/drive/uploadFile")
def upload(req):
    return _store(req)


@route("POST", "api/usergroups/{usergroup}/files")
def upload_to_group(req):
    groups = [req.user.get("fileGroup")] + list(req.user.get("fileGroups", {}).values())
    if not any(g and g["hash"] == req.params["usergroup"] for g in groups):
        raise ApiError(404, "not_found", "No such user group.", "Not found")
    return _store(req)


@route("GET", "api/files/{hash}")
def download(req):
    content = STATE.get("fileContents", {}).get(req.params["hash"])
    if content is None:
        raise ApiError(404, "not_found", "No such file.", "Not found")
    return content
